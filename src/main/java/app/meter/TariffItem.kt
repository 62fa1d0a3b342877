package app.meter

/** One slab of a tariff plan as the tariff table gives it: its units (or hours) and its rate. */
data class TariffItem(val label: String, val rate: String)
