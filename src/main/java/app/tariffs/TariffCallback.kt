package app.tariffs

/** Who a tariff comparison list reports the chosen tariff to. */
interface TariffCallback
