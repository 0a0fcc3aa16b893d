package app.period

/**
 * The outstanding bills to choose from: the dates they span as the title, the total due as the
 * subtitle, and one amount a period.
 */
data class NordaRiaUiState(
    val title: String,
    val subtitle: String,
    val amounts: List<PeriodAmount>,
)
