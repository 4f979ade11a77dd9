/*
 * Hosts the main screen with bottom navigation and recolors the status bar when the navigation
 * destination changes. Setup happens in initCompleted, which links the bottom bar to the
 * navigation controller and registers this activity as its destination listener.
 */
package com.ww.lighthouseenglish.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityMainBinding
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity

class MainActivity : BaseVMActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main),
    NavController.OnDestinationChangedListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun initCompleted() {
        //默认使用theme color
        setStatusBarBackground(R.color.color_theme_light)
        val navView: BottomNavigationView = mDataBinding.navView
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        // The controller also tells a newly added listener about the current destination, so the
        // status bar color is right from the first screen.
        navController.addOnDestinationChangedListener(this)
        navView.setupWithNavController(navController)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the mine home destination uses status_bar_color; every other destination goes back
        // to the theme light color.
        if (destination.id == R.id.navigation_mine_home) {
            setStatusBarBackground(R.color.status_bar_color)
        } else {
            setStatusBarBackground(R.color.color_theme_light)
        }
    }
}
