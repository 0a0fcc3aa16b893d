package productdetails

/** A local banner of the product details' tabs: the state that the top-up history's banners are given in. */
typealias LocalBannerUiItem = app.datapackage.BannerUiState
