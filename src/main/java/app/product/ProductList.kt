package app.product

import app.model.ProductsItem
import repository.PhoneNumberRepository

/** The customer's products as ReLoginUseCase loads them. */
typealias ProductList = ProductsItem

/** The product list under the name ReLoginUseCase calls. */
suspend fun PhoneNumberRepository.loadProducts(): ProductList = getProductList(false)
