package weatherdisplay

import converters.ListItemConverter

/**
 * The icon mapper a list mapper is built with for the place summaries.
 */
class IconMapper : ListItemConverter
