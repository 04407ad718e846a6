/*
 * Supplies React Native with native modules and view managers from a single ReactPackage class,
 * where the kind field selects which library's pieces one instance hands out. Both methods switch
 * on the same kind, so one instance per kind is registered and each kind pairs its module list
 * with its view list. Kinds 3 and 4 give only view managers, kind 8 gives both a module and a view
 * manager, and the others give only a module.
 */
package app.solsara

import com.calendarevents.RNCalendarEvents
import com.corbt.keepawake.KCKeepAwake
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.kevinresol.react_native_default_preference.RNDefaultPreferenceModule
import com.learnium.RNDeviceInfo.RNDeviceModule
import com.oblador.performance.PerformanceModule
import com.ocetnik.timer.BackgroundTimerModule
import com.oney.WebRTCModule.RTCVideoViewManager
import com.oney.WebRTCModule.WebRTCModule
import com.reactnativecommunity.netinfo.NetInfoModule
import com.reactnativecommunity.slider.ReactSliderManager
import com.reactnativepagerview.LEGACY_PagerViewViewManager
import com.reactnativepagerview.PagerViewViewManager
import com.rnimmersivemode.RNImmersiveModeModule
import com.zmxv.RNSound.RNSoundModule

import java.util.Arrays
import java.util.Collections

import org.linusu.RNGetRandomValuesModule
import org.wonday.orientation.OrientationModule

// Each kind stands for one bundled native package.
class ReactPackageSet(val kind: Int) : ReactPackage {
    override fun createNativeModules(context: ReactApplicationContext): List<NativeModule> {
        // The lists differ in mutability: ArrayList results can be changed, Arrays.asList ones are
        // fixed-size and the empty and singleton lists are read-only, so callers should not modify
        // them. Kinds 3 and 4 return no modules, and any value outside 0..12, negatives included,
        // gets PerformanceModule.
        return when (kind) {
            0 -> ArrayList<NativeModule>().apply { add(BackgroundTimerModule(context)) }
            1 -> Arrays.asList<NativeModule>(RNGetRandomValuesModule(context))
            2 -> Arrays.asList<NativeModule>(NetInfoModule(context))
            3 -> Collections.emptyList()
            4 -> emptyList()
            5 -> ArrayList<NativeModule>().apply { add(RNCalendarEvents(context)) }
            6 -> Collections.singletonList<NativeModule>(RNImmersiveModeModule(context))
            7 -> ArrayList<NativeModule>().apply { add(KCKeepAwake(context)) }
            8 -> Arrays.asList<NativeModule>(WebRTCModule(context))
            9 -> ArrayList<NativeModule>().apply { add(RNSoundModule(context)) }
            10 -> Arrays.asList<NativeModule>(OrientationModule(context))
            11 -> Arrays.asList<NativeModule>(RNDefaultPreferenceModule(context))
            12 -> ArrayList<NativeModule>().apply { add(RNDeviceModule(context)) }
            else -> ArrayList<NativeModule>().apply { add(PerformanceModule(context)) }
        }
    }

    override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*, *>> {
        // This switch has to stay in step with createNativeModules so that each kind still gets
        // the same pairing of modules and views.
        return when (kind) {
            0 -> Collections.emptyList()
            1 -> Collections.emptyList()
            2 -> Collections.emptyList()
            3 -> Arrays.asList<ViewManager<*, *>>(ReactSliderManager())
            // Kind 4 registers both pager managers in one read-only list.
            4 -> listOf(
                PagerViewViewManager(),
                LEGACY_PagerViewViewManager()
            )
            5 -> Collections.emptyList()
            6 -> Collections.emptyList()
            7 -> mutableListOf<ViewManager<*, *>>()
            8 -> Arrays.asList<ViewManager<*, *>>(RTCVideoViewManager())
            9 -> Collections.emptyList()
            10 -> Arrays.asList<ViewManager<*, *>>()
            11 -> Collections.emptyList()
            12 -> Collections.emptyList()
            else -> Collections.emptyList()
        }
    }

}
