/*
 * Lets activity-scoped code inject MainActivity directly by casting the Activity that Hilt
 * provides. Inside any other activity the cast throws ClassCastException.
 */
package sylatro.ua.atom.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import sylatro.ua.atom.features.MainActivity

@Module
@InstallIn(ActivityComponent::class)
object ActivityComponentModule {

    @Provides
    fun provideMainActivity(activity: Activity): MainActivity = activity as MainActivity
}
