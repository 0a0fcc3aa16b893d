/*
 * Passes the tertiary name resource id and a cost resource id to BillItem with an empty unit, and
 * the time must be given.
 */
package billing.ui.items

import Za.StringResIds

class AlriTiaTertiaryItem(
    title: String,
    cost: String,
    time: String,
    date: String
) : BillItem(
    title = title,
    nameLayout = StringResIds.tertiaryItemName,
    costLayout = StringResIds.secondaryItemCost,
    cost = cost,
    time = time,
    date = date,
    unit = "",
)
