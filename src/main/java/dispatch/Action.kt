package dispatch

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * An action a screen hands out as its pull-to-refresh listener: a pull runs [runAction].
 */
interface Action : SwipeRefreshLayout.OnRefreshListener {
    fun runAction()

    override fun onRefresh() = runAction()
}
