/*
 * Shows a web maintenance book in a WebView whose address is built from the shared application
 * view model: the theme from night mode, the access token, the current device id, the mileage
 * source and an electric-car flag. onCreateView obtains the view model and the binding.
 * onViewCreated configures the WebView and loads the page if a network is available.
 * setUserVisibleHint rebuilds and reloads the same address each time the page becomes visible, and
 * offers a retry dialog when offline. Back presses step through the WebView history first.
 */
package app.devicemap

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.backpress.BackPressHandler
import binding.MaintenanceBookBinding
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.common.base.MileageType
import ru.melritra.common.utils.networkSystem.isNetworkAvailable
import ru.melritra.common.viewModel.common.ApplicationViewModel
import viewmodel.ViewModelLocator

class MaintenanceBookFragment : Fragment(), BackPressHandler {

	lateinit var fragmentBinding: MaintenanceBookBinding
	lateinit var appViewModel: ApplicationViewModel

	/**
	 * Returns true only when the press was used to step back in web history. False lets the host
	 * decide what to do.
	 */
	override fun onBackPressed(): Boolean {
		return if (fragmentBinding.webView.canGoBack()) {
			fragmentBinding.webView.goBack()
			true
		} else false
	}

	override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View? {

		// Set here, before onViewCreated reads it. accessToken and currentDevice are later
		// asserted non-null, so either being null throws when the address is built.
		appViewModel = ViewModelLocator.obtain(requireActivity(), ApplicationViewModel::class.java) as ApplicationViewModel
		fragmentBinding = MaintenanceBookBinding.inflate(inflater)


		return fragmentBinding.root

	}

	override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// night mode bits of uiMode
		val isDark = resources.configuration.uiMode and 48 == 32
		val isElectro = appViewModel.skinType.isElectro()
		// mileageType becomes "can" for CAN_MILES or CAN_KILOMETERS and "track" for any other
		// value; for example, CAN_KILOMETERS gives mileageType=can.
		val context = "https://vehicle-portal.example/mobile/maintenance-book?theme=${if (isDark) "dark" else "light"}&token=${appViewModel.accessToken!!}&deviceId=${appViewModel.currentDevice!!.id}&mileageType=${if(appViewModel.mileageType == MileageType.CAN_MILES || appViewModel.mileageType== MileageType.CAN_KILOMETERS){ "can" }else{"track"} }&isElectroCar=$isElectro"
		val webView: WebView = fragmentBinding.webView

		webView.visibility = View.VISIBLE
		webView.webChromeClient = ServiceActivityFragment()
		// Passing true also clears disk files, so each load fetches the page again.
		webView.clearCache(true)


		webView.settings.useWideViewPort = true
		webView.settings.loadWithOverviewMode = true
		webView.settings.javaScriptEnabled = true
		webView.settings.allowContentAccess = true
		webView.settings.domStorageEnabled = true
		// A plain WebViewClient keeps link navigation inside this view, which lets canGoBack and
		// goBack in onBackPressed work.
		webView.webViewClient = WebViewClient()
		webView.isFocusable = true
		webView.isFocusableInTouchMode = true
		// When offline, nothing is loaded at this point.
		if (isNetworkAvailable()) {
			webView.loadUrl(context)
		}
		// The spinner is cleared right away rather than when the reload finishes.
		fragmentBinding.swipeRefresh.setOnRefreshListener {
			fragmentBinding.webView.reload()
			fragmentBinding.swipeRefresh.isRefreshing = false
		}
	}

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		// The check skips calls made while the fragment is detached. The address is rebuilt on
		// each call, so current theme, device and mileage values are used.
		if (isAdded && isVisibleToUser) {
			// night mode bits of uiMode
			val isDark = resources.configuration.uiMode and 48 == 32
			val isElectro = appViewModel.skinType.isElectro()
			val context =
				"https://vehicle-portal.example/mobile/maintenance-book?theme=${if (isDark) "dark" else "light"}&token=${appViewModel.accessToken!!}&deviceId=${
					appViewModel.currentDevice!!.id
				}&mileageType=${if(appViewModel.mileageType == MileageType.CAN_MILES || appViewModel.mileageType== MileageType.CAN_KILOMETERS){ "can" }else{"track"} }&isElectroCar=$isElectro"
			if (isNetworkAvailable()) {
				fragmentBinding.webView.loadUrl(context)
			} else {
				DialogSheet(requireActivity())
					.setTitle("Бортовой журнал")
					.setMessage("Отсутсвует интернет-соединение")
					.setColoredNavigationBar(true)
					.setPositiveButton("Повторить") {
						// The retry loads again without checking connectivity first.
						fragmentBinding.webView.loadUrl(context)
					}.setBackgroundColor(Color.WHITE)
					.setButtonsColorRes(ColorIds.main_dark_color)
					.show()
			}
		}
		super.setUserVisibleHint(isVisibleToUser)
	}
}
