package callback

/** Marks a screen that hosts an ad card. */
interface AdCardHost
