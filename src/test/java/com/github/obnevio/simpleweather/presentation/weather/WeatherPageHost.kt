package com.github.obnevio.simpleweather.presentation.weather

import actions.ActionVisitor
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.shape.WeatherHelper
import app.ui.ListHeader
import communication.UpdateCommunication
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import details.AlertsUiMapper
import details.CombinedMapper
import details.CurrentDetailsMapper
import details.DailyMapper
import details.DetailsUiMapper
import details.ForecastUiMapper
import details.HorizonMapper
import details.HourlyMapper
import format.ValueFormatter
import interaction.WeatherInteractor
import locations.LocationsRepositoryImpl
import mapper.ListMapper
import mapping.DefaultMapper
import places.Place
import places.PlacesRepository
import preferences.PreferencesReader
import preferences.PreferencesStoreImpl
import resources.ResourceProvider
import resourcesformat.ResourceFormatter
import resourcesformat.ResourceText
import state.SettingsState
import updates.UpdateListenerImpl
import weatherdisplay.DateUiMapper
import weatherdisplay.IconMapper
import weatherdisplay.ValueUiMapper
import weatherdisplay.WeatherUiMapper
import weatherui.WeatherFragmentInjector
import javax.inject.Provider

/**
 * The weather page's view-model graph as ViewModelSwitchingProvider case 14 builds it, and a Hilt
 * activity that hands it to the page, until the app's components join the build.
 */
class WeatherPageHost : FragmentActivity(), GeneratedComponentManager<Any> {
    val actions = ActionVisitor()
    val updates = UpdateCommunication()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.content + 1 })
    }

    fun show(fragment: Fragment) =
        supportFragmentManager.beginTransaction().add(android.R.id.content + 1, fragment).commitNow()

    private fun viewModel(handle: SavedStateHandle) =
        WeatherViewModel(handle, interactor(this, repository!!), ListHeader(1), actions, updates)

    private val component = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = FragmentGraph()
        }
    }

    private inner class FragmentGraph : FragmentComponent, GeneratedComponent, WeatherFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint {
        override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories.InternalFactoryFactory(
            application, setOf(WeatherViewModel::class.java.name), object : ViewModelComponentBuilder {
                private var handle = SavedStateHandle()
                override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
                override fun build(): ViewModelComponent = ViewModelGraph(handle)
            })
    }

    private inner class ViewModelGraph(private val handle: SavedStateHandle) : ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
            mapOf(WeatherViewModel::class.java.name to Provider { viewModel(handle) })
    }

    override fun generatedComponent(): Any = component

    companion object {
        /** The saved places the page reads (WeatherGraph's repository). */
        var repository: LocationsRepositoryImpl? = null

        fun details(context: Context): DetailsUiMapper {
            fun res() = ResourceProvider(context.applicationContext)
            fun source() = ResourceFormatter(res(), ResourceText(res(), 0))
            fun settings() = ResourceFormatter(res(), ResourceText(ResourceFormatter(res(), res())), 0)
            return DetailsUiMapper(
                CurrentDetailsMapper(source(), settings(), ResourceText(res())),
                AlertsUiMapper(ListMapper(ResourceFormatter(res(), res())), WeatherHelper()),
                HorizonMapper(settings()),
                ForecastUiMapper(
                    CombinedMapper(ListMapper(settings(), 0), CombinedMapper(settings(), WeatherHelper())),
                    ListMapper(HourlyMapper(source(), settings(), WeatherHelper())),
                    ListMapper(DailyMapper(source(), settings(), WeatherHelper())),
                ),
                ResourceText(res()),
            )
        }

        fun interactor(context: Context, repository: LocationsRepositoryImpl): WeatherInteractor {
            val summaries = WeatherUiMapper(ValueUiMapper(ValueFormatter(), 0), ListMapper(IconMapper()), DateUiMapper(),
                CombinedMapper(DefaultMapper(), ValueUiMapper(ValueFormatter())), Any(), ValueUiMapper(ValueFormatter(), 1), Any())
            val places = object : PlacesRepository {
                override suspend fun fetchPlaceByName(query: String): Place = error("not used by the page")
                override suspend fun fetchPlaceByLatLng(currentLocation: Pair<Double, Double>): Place = error("not used by the page")
            }
            return WeatherInteractor(repository, summaries, details(context),
                UpdateListenerImpl(PreferencesReader(SettingsState(), PreferencesStoreImpl()), 1), places,
                ResourceProvider(context.applicationContext))
        }
    }
}
