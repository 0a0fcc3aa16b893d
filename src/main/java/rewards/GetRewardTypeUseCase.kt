package rewards

import app.loyalty4.GetLoyaltyBalanceUseCase
import app.model.ContactState
import entity.RewardType
import loyalty.LoyaltyBalanceState

/** The loyalty programme of the loaded balance: SoEasy for a prepaid line's, Rewards otherwise. */
class GetRewardTypeUseCase(private val getLoyaltyBalanceUseCase: GetLoyaltyBalanceUseCase) {
    operator fun invoke(): RewardType {
        val state = getLoyaltyBalanceUseCase.getLoyaltyBalance().value
        // ContactState.Loaded is the prepaid payment type (app.mapper.PaymentTypeMapper).
        return if (state is LoyaltyBalanceState.Loaded && state.item.paymentType == ContactState.Loaded) {
            RewardType.SoEasy
        } else {
            RewardType.Rewards
        }
    }
}
