/*
 * Exposes one lazily built LTENetService, created on first use from a single LTENetWork and the
 * configured base URL.
 */
package com.ww.lighthouseenglish.logic.network

import com.ww.lighthouseenglish.logic.EnvConfig

class LTENetWork : BaseNetWork() {

    companion object {

        private val INSTANCE: LTENetWork by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LTENetWork()
        }

        val service: LTENetService by lazy {
            INSTANCE.create(LTENetService::class.java, EnvConfig.config.baseUrl)
        }

    }


}
