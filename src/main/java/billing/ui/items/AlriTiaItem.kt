/*
 * Passes the main item name and cost resource ids to BillItem, with no unit and an empty time by
 * default.
 */
package billing.ui.items

import Za.StringResIds

class AlriTiaItem(
    title: String,
    cost: String,
    time: String = "",
    date: String
) : BillItem(
    title = title,
    nameLayout = StringResIds.itemName,
    costLayout = StringResIds.itemCost,
    cost = cost,
    time = time,
    date = date,
    unit = "",
)
