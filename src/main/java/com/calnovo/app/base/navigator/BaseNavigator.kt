package com.calnovo.app.base.navigator

import com.calnovo.core.navigation.NavigationDispatcher

/** Base of the navigators: each opens its screens through the dispatcher. */
abstract class BaseNavigator(protected val navigationDispatcher: NavigationDispatcher)
