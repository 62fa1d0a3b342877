package app.di.session

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

/** The app-wide session holder that every activity gets through BaseActivity. */
@Singleton
class SessionManager @Inject constructor(val application: Application)
