/*
 * Base for tests that drive the view models against BackendStandIn on localhost. Before each test
 * it seeds one client, one account and one unit given to that account, starts the server and
 * initialises KodeinInjector with what start returns. After each test it stops the server. logIn
 * and await are the helpers subclasses build on.
 */
package ru.melritra.common.jobs

import android.app.Application
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.livedata.LiveData
import ru.melritra.common.viewModel.login.LoginViewModel
import ru.melritra.common.viewModel.login.SuccessLoginViewModelState
import standin.server.BackendStandIn

/** Runs the view models against the stand-in server on localhost: one user with one alarm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class StandInTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh, empty server.
     */
    val server = BackendStandIn()
    /**
     * Filled in startServer with the id addUnit returns.
     */
    var unitId = 0L

    @Before
    fun startServer() {
        server.addClient(CLIENT, SECRET)
        server.addAccount(LOGIN, PASSWORD, "Petrova", "Anna", "Sergeevna")
        unitId = server.addUnit("100200", "4711")
        server.giveUnit(unitId, LOGIN)
        // Seeding comes before start, and KodeinInjector is initialised only once the server is
        // running.
        KodeinInjector.init(RuntimeEnvironment.getApplication(), server.start())
    }

    @After
    fun stopServer() = server.stop()

    fun logIn(password: String = PASSWORD) = LoginViewModel().also {
        it.login(LOGIN, password, CLIENT, SECRET, 180, "Pixel", "1.0 (1)", "mobile-1", null, "GSM")
        // Only the right password waits for success. Any other returns at once, so callers can
        // wait for the failure state themselves.
        if (password == PASSWORD) await(it.getStateLiveData()) { s -> s is SuccessLoginViewModelState }
    }

    /** Waits up to 10 s for the value the test expects and returns it. */
    fun <T> await(live: LiveData<T>, until: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms until the predicate holds or the 10 s pass.
        while (!until(live.value) && System.currentTimeMillis() < end) Thread.sleep(20)
        // On timeout, the assertion message shows the last value seen.
        assertTrue("still ${live.value}", until(live.value))
        return live.value
    }

    companion object {
        /**
         * Credentials the server is seeded with and that logIn sends.
         */
        const val CLIENT = "YOUR_APP_ID"
        const val SECRET = "YOUR_APP_SECRET"
        const val LOGIN = "anna@example.org"
        const val PASSWORD = "rose-garden"
    }
}
