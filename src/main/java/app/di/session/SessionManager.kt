/*
 * Gives the graph one instance per app (Singleton), built from the Application.
 */
package app.di.session

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.power.app.model.SessionState
import javax.inject.Inject
import javax.inject.Singleton

/** The app-wide session holder that every activity gets through BaseActivity. */
@Singleton
class SessionManager @Inject constructor(val application: Application) {

    /**
     * The declared type hides setValue from callers. It starts with no value, so observers receive
     * nothing until a value is posted.
     */
    val sessionState: LiveData<SessionState> = MutableLiveData()
}
