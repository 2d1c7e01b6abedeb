/*
 * Creates its Hilt component lazily and routes view model creation through Hilt's activity
 * factory. onCreate observes MainViewModel's navigation commands, running each on the support
 * fragment manager, and its messages, showing each as a short toast. It also puts the home
 * fragment in place on a fresh start.
 */
package com.github.obnevio.simpleweather.presentation.main

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.github.obnevio.simpleweather.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import mainui.MainActivityInjector
import search.SearchFragment

/**
 * The app's only activity. It hosts the home screen, and settings and about over it in
 * fragment_container; runs each navigation command of the app on its fragment manager; and shows
 * the messages the screens leave. Its view models come from its component through the Hilt factory.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    private val viewModel by viewModels<MainViewModel>()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * viewModels() uses this factory, so MainViewModel gets its dependencies from the component.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the component is not a MainActivityInjector. It
        // runs before super.onCreate, so the component already exists when restored fragments
        // attach there.
        generatedComponent() as MainActivityInjector
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        viewModel.navigation.communication.observe(this) { command -> command.execute(supportFragmentManager) }
        viewModel.messages.observe(this) { message ->
            Toast.makeText(this, message.index, Toast.LENGTH_SHORT).show()
        }
        // Looking the home fragment up by tag keeps recreation, where the fragment manager
        // restores it, from adding a second copy.
        if (supportFragmentManager.findFragmentByTag(HOME) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, SearchFragment(), HOME).commit()
        }
    }

    companion object {
        /** The home screen's tag; the search screen makes it the primary navigation fragment by it. */
        const val HOME = "MainNavigationScreen"
    }
}
