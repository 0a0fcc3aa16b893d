package qr

import esim6.SyroTroQRUiState

/** The QR page's summary: the bought package. */
val SyroTroQRUiState.summary get() = syroTroPackageUiItem
