/*
 * Adapts many callback interfaces in one class, and the constructor's integer picks the branch
 * each override takes, so an instance only behaves sensibly for the interfaces its branch targets.
 * Bundle restoration in a rebuilds one of several objects from base-36 string keys and substitutes
 * defaults for absent keys. In the fallback branch, paired keys such as "4" and "5" are read only
 * when both exist; otherwise each falls back to a sentinel such as Int.MIN_VALUE or
 * -Float.MAX_VALUE. The insets handler either clears one edge of the incoming insets or turns them
 * into view padding, and the remaining overrides pass their argument, usually after a cast, to a
 * static helper chosen by the variant.
 */
package app.callbacks

import K0.r_2
import K0.t_2
import K0.u_2

import O6.k0_2
import O6.l0_2

import Q.D0_2
import Q.Z_2
import Q.r0_2
import Q.s0_2
import Q.t0_2
import Q.u0_2

import W8.Y_2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.View

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.util.Listener
import com.google.firebase.firestore.util.Util
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager

import javax.inject.Provider

// One callback object for many interfaces; the variant selects which behaviour each method runs.
class CallbackDispatcher(@JvmField val variant: Int) :
    t_2, l6.e_2, Provider<Any>, X5.h_2, Q.w_2, LibraryVersionComponent.VersionExtractor<Any?>,
    Continuation<Any?, Any?>, X5.e_2, ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>, Listener<Any?> {
    // Bundle keys are field indices written in base 36.
    override fun a(bundle: Bundle): l6.f_2 = when (variant) {
        // Variant 2 reads a list of nested bundles under key "0" and a string id under key "1".
        2 -> {
            val formatBundles = bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
            val formats = when (formatBundles) {
                // A missing list falls back to Y_2.e instead of failing; otherwise each nested
                // bundle is converted through k7.a_2.u with l6.N_2.X.
                null -> Y_2.e
                else -> k7.a_2.u(l6.N_2.X, formatBundles)
            }
            // A missing id yields the empty-string default rather than null.
            val id = bundle.getString(Integer.toString(1, 36), "")
            // The formats are cast to List<l6.N_2>, so whatever Y_2.e or k7.a_2.u returns must be
            // such a list or the cast throws.
            k0_2(id, (formats as List<l6.N_2>).toTypedArray())
        }

        3 -> {
            val ps = bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
            when (ps) {
                // Without a list under key "0", the result wraps an empty array, so l0_2 never
                // receives null.
                null -> l0_2(arrayOf())
                else -> l0_2((k7.a_2.u(k0_2.f, ps) as List<k0_2>).toTypedArray())
            }
        }

        // Variant 4 reads its nested bundles from key "1", then two longs and an int from keys "2"
        // to "4".
        4 -> {
            val ps = bundle.getParcelableArrayList<Bundle>(Integer.toString(1, 36))
            // Each nested bundle is converted by P6.a_2.h.a and cast to P6.a_2, and a missing list
            // gives an empty array. An absent key "2" defaults to 0, an absent "3" to
            // -9223372036854775807, and getInt on an absent "4" returns 0.
            P6.b_2(
                ps?.map { P6.a_2.h.a(it) as P6.a_2 }?.toTypedArray() ?: arrayOf(),
                bundle.getLong(Integer.toString(2, 36), 0),
                bundle.getLong(Integer.toString(3, 36), -9223372036854775807L),
                bundle.getInt(Integer.toString(4, 36))
            )
        }

        5 -> {
            // Bundle.getLong returns 0 when key "0" is absent, while count falls back to -1 if key
            // "1" is missing.
            val timeUs = bundle.getLong(Integer.toString(0, 36))
            val count = bundle.getInt(Integer.toString(1, 36), -1)
            val uris = bundle.getParcelableArrayList<Uri>(Integer.toString(2, 36))
            val states = bundle.getIntArray(Integer.toString(3, 36))
            val durationsUs = bundle.getLongArray(Integer.toString(4, 36))
            val contentResumeOffsetUs = bundle.getLong(Integer.toString(5, 36))
            // getBoolean returns false when key "6" is absent.
            val isServerSideInserted = bundle.getBoolean(Integer.toString(6, 36))
            // The argument order differs from the key order. The states from key "3" are
            // passed before the URIs from key "2". Null arrays become empty ones.
            P6.a_2(
                timeUs,
                count,
                states ?: IntArray(0),
                uris?.toTypedArray() ?: arrayOf(),
                durationsUs ?: LongArray(0),
                contentResumeOffsetUs,
                isServerSideInserted
            )
        }

        else -> X6.b_2(
            bundle.getCharSequence(Integer.toString(0, 36)),
            bundle.getSerializable(Integer.toString(1, 36)) as Layout.Alignment?,
            bundle.getSerializable(Integer.toString(2, 36)) as Layout.Alignment?,
            bundle.getParcelable<Bitmap>(Integer.toString(3, 36)),
            if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) bundle.getFloat(
                Integer.toString(4, 36)
            ) else -3.4028235E38f,
            if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) bundle.getInt(
                Integer.toString(5, 36)
            ) else Int.MIN_VALUE,
            if (bundle.containsKey(Integer.toString(6, 36))) bundle.getInt(Integer.toString(6, 36)) else Int.MIN_VALUE,
            if (bundle.containsKey(Integer.toString(7, 36))) bundle.getFloat(Integer.toString(7, 36)) else -3.4028235E38f,
            if (bundle.containsKey(Integer.toString(8, 36))) bundle.getInt(Integer.toString(8, 36)) else Int.MIN_VALUE,
            if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) bundle.getInt(
                Integer.toString(9, 36)
            ) else Int.MIN_VALUE,
            if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) bundle.getFloat(
                Integer.toString(10, 36)
            ) else -3.4028235E38f,
            if (bundle.containsKey(Integer.toString(11, 36))) bundle.getFloat(Integer.toString(11, 36)) else -3.4028235E38f,
            if (bundle.containsKey(Integer.toString(12, 36))) bundle.getFloat(
                Integer.toString(12, 36)
            ) else -3.4028235E38f,
            bundle.containsKey(Integer.toString(13, 36)) && bundle.getBoolean(Integer.toString(14, 36), false),
            if (bundle.containsKey(Integer.toString(13, 36))) bundle.getInt(Integer.toString(13, 36)) else -16777216,
            if (bundle.containsKey(Integer.toString(15, 36))) bundle.getInt(Integer.toString(15, 36)) else Int.MIN_VALUE,
            if (bundle.containsKey(Integer.toString(16, 36))) bundle.getFloat(
                Integer.toString(16, 36)
            ) else 0.toFloat()
        )
    }

    /**
     * Variant 12 strips one edge from the dispatched insets; every other variant applies insets of
     * type 7 as padding and passes the insets on.
     */
    override fun A(v: View, insets: D0_2): D0_2 = when (variant) {
        12 -> {
            // Z_2.j receives the view and insets first, and its result is what both SDK branches
            // edit.
            val i = Z_2.j(v, insets)
            // On API 30 and above, a builder rebuilds the type-1 insets with the second component
            // set to 0.
            if (Build.VERSION.SDK_INT >= 30) {
                val typeInsets = i.a.f(1)
                val builder: u0_2 =
                    if (Build.VERSION.SDK_INT >= 30) t0_2() else if (Build.VERSION.SDK_INT >= 29) s0_2() else r0_2()
                // Same insets with the top edge cleared.
                builder.c(1, I.f_2.b(typeInsets.a, 0, typeInsets.c, typeInsets.d))
                // builder.b() produces the new insets object that this branch returns.
                builder.b()
            } else {
                // Below API 30, i.f is called with the current values from i.b(), i.c() and i.a(),
                // and the second position is replaced by 0.
                i.f(i.b(), 0, i.c(), i.a())
            }
        }

        else -> {
            val systemBars = insets.a.f(7)
            // The components a, b, c and d go to setPadding in left, top, right, bottom order.
            v.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d)
            // The insets are returned exactly as received.
            insets
        }
    }

    /**
     * The exception is ignored, so failures reported through b have no effect here.
     */
    override fun b(e: Exception) {}
    /**
     * d ignores k and only calls e on m.
     */
    override fun d(m: r_2, k: u_2) {
        m.e()
    }

    /**
     * Variant 19 serializes a crash report via DataTransportCrashlyticsReportSender.a. Any other
     * variant expects a MessagingClientEventExtension and returns its byte array, so a payload of
     * another type throws ClassCastException.
     */
    override fun apply(pl: Any?): Any = when (variant) {
        19 -> DataTransportCrashlyticsReportSender.a(pl as CrashlyticsReport)
        else -> (pl as MessagingClientEventExtension).toByteArray()
    }

    /**
     * Variants 13 to 15 map to c, b and d, and every other variant uses a. The argument must be a
     * Context or the cast throws.
     */
    override fun extract(context: Any?): String? = when (variant) {
        13 -> FirebaseCommonRegistrar.c(context as Context)
        14 -> FirebaseCommonRegistrar.b(context as Context)
        15 -> FirebaseCommonRegistrar.d(context as Context)
        else -> FirebaseCommonRegistrar.a(context as Context)
    }

    /**
     * Each call constructs a new view manager instance: variant 9 gets the root view manager and
     * anything else gets the button view manager.
     */
    override fun get(): Any = when (variant) {
        9 -> RNGestureHandlerRootViewManager()
        else -> RNGestureHandlerButtonViewManager()
    }

    /**
     * onValue ignores the variant, and a value that is not a String makes the cast throw.
     */
    override fun onValue(value: Any?) {
        FirestoreClient.m(value as String)
    }

    @Throws(FirebaseFirestoreException::class)
    override fun then(task: Task<Any?>): Any? = when (variant) {
        17 -> DefaultFirebaseAppCheck.b(task)
        18 -> DefaultFirebaseAppCheck.f(task)
        21 -> FirebaseAppCheckTokenProvider.c(task)
        22 -> FirestoreClient.h(task)
        24 -> Transaction.b(task)
        25 -> Util.e(task)
        // Any variant not matched above falls through to FcmBroadcastProcessor.c.
        26 -> FcmBroadcastProcessor.d(task)
        else -> FcmBroadcastProcessor.c(task)
    }

    /**
     * translate ignores the variant and delegates straight to ImmutableSortedMap.Builder.a.
     */
    override fun translate(rawKey: Any?): Any = ImmutableSortedMap.Builder.a(rawKey)
    /**
     * release overrides nothing. It casts its argument to O6.Y_2 and releases that object's b
     * field, so a null or other type throws.
     */
    fun release(m: Any?) {
        (m as O6.Y_2).b.release()
    }
}
