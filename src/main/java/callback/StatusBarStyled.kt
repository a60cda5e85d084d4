package callback

/** Marks a screen that styles its own status bar. */
interface StatusBarStyled
