package com.github.obnevio.simpleweather.app.messages

import communication.Communication
import index.IndexedKey

/** Short messages for the user, each the index of a string resource; the activity shows them. */
open class Messages : Communication<IndexedKey>()
