/*
 * Singleton factory that returns a new FireConfigs instance on every call; nothing is cached.
 */
package com.dratara.satellite.map.navigation.ui.dashboard

import com.dratara.satellite.map.navigation.admob.FireConfigs

object RemoteConfigFactory : Function0<FireConfigs> {

    override fun invoke(): FireConfigs {

        return FireConfigs()
    }

}
