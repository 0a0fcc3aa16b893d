package dxl

/** The eSIM token fetcher's name for the session's backend (DXL) token use case. */
typealias GetDxlTokenUseCase = account.GetDxlTokenUseCase
