/*
 * Each invocation clears the data source first and then the account repository, in that order.
 */
package com.zenmemex.selfcare.behaviors.cleardata

import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.source.DataSource

class ClearDataUseCaseImpl(private val dataSource: DataSource, private val accountRepository: AccountRepository) : ClearDataUseCase {
	override fun invoke() {
		dataSource.clear()
		accountRepository.clear()
	}
}
