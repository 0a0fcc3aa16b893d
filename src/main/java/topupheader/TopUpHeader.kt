package topupheader

import androidx.annotation.StringRes
import util.model.TextBuilder

/** The top-up step's header: its title and the line under it. */
data class TopUpHeader(
    @StringRes val titleResId: Int,
    val description: TextBuilder?,
)
