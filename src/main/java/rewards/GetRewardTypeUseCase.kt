/*
 * Chooses the reward programme from one synchronous repository read: only ContactState.Loaded
 * selects SoEasy, and every other state, including any added to ContactState later, falls to
 * Rewards.
 */
package rewards

import app.model.ContactState
import entity.RewardType
import repository.PhoneNumberRepository

/** The loyalty programme of the selected line: SoEasy for a prepaid line, Rewards otherwise. */
class GetRewardTypeUseCase(private val repository: PhoneNumberRepository) {
    operator fun invoke(): RewardType {
        // getConnectionState is the selected line's payment type (DashboardCache.itemState);
        // ContactState.Loaded is the prepaid payment type (app.mapper.PaymentTypeMapper).
        return if (repository.getConnectionState() == ContactState.Loaded) {
            RewardType.SoEasy
        } else {
            RewardType.Rewards
        }
    }
}
