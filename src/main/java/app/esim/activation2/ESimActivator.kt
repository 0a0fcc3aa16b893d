package app.esim.activation2

import app.esim.repository.ESimRepository
import app.flow.Flow2

class ESimActivator(private val eSimRepository: ESimRepository) {
    /**
     * Returns the repository's Flow2 unchanged; the code string is passed through unvalidated.
     */
    fun activate(activationCode: String): Flow2 {
        return eSimRepository.activate(activationCode)
    }
}
