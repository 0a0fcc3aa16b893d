/*
 * Passes the secondary name and cost resource ids to BillItem with an empty unit, and the time
 * must be given.
 */
package billing.ui.items

import Za.StringResIds

class AlriTiaSecondaryItem(
    title: String,
    cost: String,
    time: String,
    date: String
) : BillItem(
    title = title,
    nameLayout = StringResIds.secondaryItemName,
    costLayout = StringResIds.secondaryItemCost,
    cost = cost,
    time = time,
    date = date,
    unit = "",
)
