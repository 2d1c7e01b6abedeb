package com.github.obnevio.simpleweather.app.pager

typealias FavoritesPagerAdapter = adapters.FavoritesPagerAdapter
