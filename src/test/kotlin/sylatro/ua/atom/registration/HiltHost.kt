package sylatro.ua.atom.registration

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import sylatro.ua.atom.R
import sylatro.ua.atom.features.register.RegisterFragment_GeneratedInjector

/**
 * An activity with the Hilt components that the start issue's Dagger run generates, until then joined by hand:
 * the fragments' view models come from [viewModels].
 */
class HiltHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Atom)
        super.onCreate(savedInstanceState)
    }

    override fun generatedComponent(): Any = component

    companion object {
        var viewModels: Map<Class<out ViewModel>, () -> ViewModel> = emptyMap()

        private fun proxy(vararg types: Class<*>, answer: (String) -> Any?): Any =
            Proxy.newProxyInstance(HiltHost::class.java.classLoader, arrayOf(GeneratedComponent::class.java, *types)) { proxy, method, _ ->
                if (method.name == "hashCode") System.identityHashCode(proxy)
                else answer(method.name) ?: proxy.takeIf { method.returnType.isInstance(it) }
            }

        private val viewModelComponent: Any = proxy(
            ViewModelComponentBuilder::class.java, ViewModelComponent::class.java,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java
        ) { name ->
            if (name != "getHiltViewModelMap") null
            else viewModels.entries.associate { (type, create) -> type.name to Provider { create() } }
        }

        private val component: Any = proxy(
            FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, FragmentComponentBuilder::class.java,
            FragmentComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
            RegisterFragment_GeneratedInjector::class.java
        ) { name ->
            if (name != "getHiltInternalFactoryFactory") null
            else DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                RuntimeEnvironment.getApplication(), viewModels.keys.map { it.name }.toSet(),
                viewModelComponent as ViewModelComponentBuilder, emptySet(), emptySet()
            )
        }

        /** Starts the app's nav graph at [graphId] in a new host and returns the fragment shown. */
        fun launch(graphId: Int): Fragment {
            val activity = Robolectric.buildActivity(HiltHost::class.java).setup().get()
            val navHost = NavHostFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
            navHost.navController.graph = navHost.navController.navInflater.inflate(R.navigation.nav_graph)
                .apply { startDestination = graphId }
            ShadowLooper.idleMainLooper()
            return navHost.childFragmentManager.primaryNavigationFragment!!
        }
    }
}
