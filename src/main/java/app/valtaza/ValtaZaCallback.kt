package app.valtaza

/** Who the NAV tariff comparison list reports to: the screen that shows it. */
interface ValtaZaCallback
