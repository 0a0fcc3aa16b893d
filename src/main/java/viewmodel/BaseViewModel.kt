package viewmodel

/** The view models' base under the name some of them import. */
typealias BaseViewModel = app.ui.fragment.BaseViewModel
