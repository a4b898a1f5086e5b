package app.map.huawei

import app.map.fallback.DefaultMapFragment

/** The Huawei map. Huawei's Map Kit is served by no registry here, so it shows the default map. */
class HuaweiMapFragment : DefaultMapFragment()
