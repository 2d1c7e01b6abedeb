package weatherdisplay

/**
 * The date mapper of the place summaries.
 */
class DateUiMapper
