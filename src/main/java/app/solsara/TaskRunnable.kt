/*
 * Runs one of many unrelated deferred jobs, chosen by the integer kind and applied to target after
 * casting it to the type that job expects. Each constructor fixes kind when the object is created,
 * either directly or from the type of its target argument. Kind never changes, but target is a
 * var. Some jobs post this same instance again, so state carries across runs only through the
 * target's fields: the auto-scroll, the two typewriter loops, and the resubmit in kind 23. The
 * swapping jobs (15, 20, 23) hold a lock only to read or exchange shared fields, then do the
 * slower call after the lock is released.
 */
package app.solsara

import B0.z_2

import C1.f_2

import F4.h_2

import W.g_2

import Z7.H1_2
import Z7.R0
import Z7.S_2
import Z7.X_2
import Z7.a1_2
import Z7.g1_2
import Z7.h1_2
import Z7.i0_2
import Z7.k1_2
import Z7.l0_2
import Z7.l1_2
import Z7.o1
import Z7.u1_2
import Z7.v_2

import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.EditText

import androidx.lifecycle.A_2
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.denzcoskun.imageslider.ImageSlider
import com.dorrebex.aima.Activities.CheckMapActivity
import com.dorrebex.aima.Activities.SearchActivity2
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.producers.T_2
import com.facebook.react.bridge.Callback
import com.facebook.react.fabric.FabricUIManager
import com.facebook.react.modules.core.JavaTimerManager
import com.facebook.react.uimanager.ViewManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.common.api.internal.O_2
import com.google.android.gms.common.api.internal.s_2
import com.google.android.gms.common.api.internal.y_2
import com.google.android.gms.common.internal.E_2
import com.google.android.gms.common.internal.Q_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.textfield.TextInputLayout
import com.ocetnik.timer.BackgroundTimerModule
import com.reactnativegooglesignin.RNGoogleSigninModule

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor

import w7.l_2
import w7.m_2

// Runs one of several deferred tasks, chosen by [kind], on [target].
class TaskRunnable(var target: Any?, val kind: Int) : Runnable {
    /**
     * Leaves target null, so target has to be assigned before run for any kind whose branch casts
     * it.
     */
    constructor(kind: Int):this(null, kind)
    /**
     * The flag argument is not used; the S_2 target alone selects kind 16, which calls a.A() on
     * it.
     */
    constructor(target: S_2, flag: Boolean):this(target, 16)
    /**
     * source is not stored; the u1_2 target selects kind 18, the initialization sequence.
     */
    constructor(target: u1_2, source: f_2):this(target, 18)
    /**
     * Kind 29 matches none of the listed branches, so it reaches the else branch that walks the
     * timer managers.
     */
    constructor(target: f4.b_2, ignored: Int):this(target as Any?, 29)
    override
    /**
     * Each branch casts target to its own type, so pairing a kind with a target of another type
     * fails with ClassCastException when run.
     */
    fun run(){
        when (kind) {
            0 -> {
                with(target as BackgroundTimerModule){ sendEvent(reactContext,"backgroundTimer")}
            }
            1 -> {
                with(target as z_2){
                    // Only states 1 and 2 lead to the fade-out. State 1 cancels the running
                    // animator first, so the restart below begins from the value it had reached;
                    // any other state returns without touching the animator.
                    when (A) {
                        1 -> z.cancel()
                        2 -> {}
                        else -> return
                    }
                    A = 3
                    // Animates from the current value down to 0 over 500 ms; for example,
                    // cancelled at 0.7, it runs from 0.7 to 0.0 in half a second.
                    z.setFloatValues(z.animatedValue as Float, 0.0f)
                    z.duration = 500L
                    z.start()
                }
            }
            2 -> {
                with(target as StaggeredGridLayoutManager){ F0()}
            }
            3 -> {
                with(target as F2.b_2){
                    try {
                        // Takes at most one queued runnable per run; any remaining items are
                        // handled by calling b() again in the finally block.
                        val poll = d.poll() as Runnable?
                        if (poll != null) {
                            poll.run()
                        } else {
                            I2.a_2.l(F2.b_2::class.java, a, "%s: Worker has nothing to run")
                        }
                    } finally {
                        // The decrement sits in finally, so the worker count drops even when the
                        // polled runnable throws. If the queue still has items, b() is called for
                        // another round; otherwise the remaining count is logged.
                        val decrementAndGet = f.decrementAndGet()
                        if (d.isEmpty()) {
                            I2.a_2.m(F2.b_2::class.java, "%s: worker finished; %d workers left", a, decrementAndGet)
                        } else {
                            b()
                        }
                    }
                }
            }
            4 -> {
                // Checks d and calls connect inside one synchronized block on the target, so other
                // code locking the same object cannot run between the check and the call.
                with(target as h_2){ synchronized(this) { if (!d) this.connect() } }
            }
            5 -> {
                with(target as TextInputLayout){
                    // Clicks c.g, then jumps its drawables to their current state so no
                    // state-change animation remains.
                    c.g.performClick();
                    c.g.jumpDrawablesToCurrentState()
                }
            }
            6 -> {
                val monitor=target as L9.b_2;
                // The broadcast and the delayed repost of monitor.d happen only while f is true;
                // once f is false this branch posts nothing further.
                if (monitor.f) {
                    val intent = Intent("com.amazon.tv.networkmonitor.CONNECTIVITY_CHECK")
                    monitor.b.sendBroadcast(intent)
                    // 10 * 1000 gives a 10000 ms delay between checks.
                    monitor.e.postDelayed(monitor.d, (10 * 1000).toLong())
                }
            }
            7 -> {
                with (target as Callback) { invoke(true) }
            }
            8 -> {
                // The scroll state is set to 0 before p() is called.
                with(target as ViewPager){ setScrollState(0); p()}
            }
            9 -> {
                val client = (target as RNGoogleSigninModule)._apiClient
                val apiClient = client.asGoogleApiClient()
                val applicationContext = client.applicationContext
                val apiOptions = client.apiOptions as GoogleSignInOptions
                // When e() returns 3, the silent attempt is skipped and a result without an
                // account is produced.
                val skipSilentSignIn = client.e() == 3
                val logger = l_2.a
                logger.a("silentSignIn()")
                logger.a("getEligibleSavedSignInResult()")
                Q_2.j(apiOptions)
                val optionsStorage = m_2.U(applicationContext)
                // Reads the stored options under the storage object's lock; null means nothing was
                // saved, so the saved-result path cannot apply.
                val savedOptions = synchronized(optionsStorage) { optionsStorage.d as GoogleSignInOptions? }
                var savedResult: GoogleSignInResult? = null
                if (savedOptions != null) {
                    val savedAccount = savedOptions.c
                    val requestedAccount = apiOptions.c
                    // A saved result is considered only when the account fields match,
                    // apiOptions.e is false, and either apiOptions.d is false or both have d set
                    // and Q_2.m accepts their g values.
                    if (savedAccount == requestedAccount && !apiOptions.e
                            && (!apiOptions.d || savedOptions.d && Q_2.m(apiOptions.g, savedOptions.g))) {
                        // The requested set from u() must be a subset of the saved one; saved {a,
                        // b} with requested {a} passes, while requested {a, c} fails.
                        if (HashSet(savedOptions.u()).containsAll(HashSet(apiOptions.u()))) {
                            val accountStorage = m_2.U(applicationContext)
                            val account = synchronized(accountStorage) { accountStorage.c as GoogleSignInAccount? }
                            // The saved account is only reused while its token stays valid for five more minutes.
                            if (account != null && System.currentTimeMillis() / 1000L < account.h - 300L) {
                                // The comparison is in seconds; with h = 10000, the account is
                                // reused only while the clock reads below 9700.
                                savedResult = GoogleSignInResult(account, Status.e)
                            }
                        }
                    }
                }
                // Each of the three outcomes yields a wrapped pending result: the saved result set
                // at once, a Status(4, ...) result without an account when skipping, or a fresh
                // read issued through the client.
                val pendingResult = if (savedResult != null) {
                    logger.a("Eligible saved sign in result found")
                    val result: BasePendingResult<GoogleSignInResult> = y_2(apiClient, 1)
                    result.setResult(savedResult)
                    s_2(result)
                } else if (skipSilentSignIn) {
                    val status = Status(4, null, null, null)
                    val result: BasePendingResult<GoogleSignInResult> = y_2(apiClient, 1)
                    result.setResult(GoogleSignInResult(null, status))
                    s_2(result)
                } else {
                    logger.a("trySilentSignIn()")
                    val signInCall = w7.h_2(apiClient, applicationContext, apiOptions)
                    s_2((apiClient as O_2).b.doRead(signInCall))
                }
                val converter = v7.a_2.a
                val source = TaskCompletionSource<GoogleSignInAccount>()
                // The status listener completes source from the pending result through converter,
                // so the rest of this branch only deals with the Task.
                pendingResult.addStatusListener(E_2(pendingResult, source, converter))
                val task = source.task
                // An already-successful task is handled synchronously. Otherwise the listener runs
                // on completion, which is immediate for a task that has already failed.
                if (task.isSuccessful) {
                    (target as RNGoogleSigninModule).handleSignInTaskResult(task)
                } else {
                    task.addOnCompleteListener(Q9.d_2(this, 0))
                }
            }
            10 -> {
                with(target as g_2){
                    // E gates the whole scroll loop; once it is cleared, this branch stops posting
                    // itself.
                    if (!E) {
                        return
                    }
                    // C marks the first run after a start: e and f get the current animation time,
                    // g is reset to -1 and h to 0.5.
                    if (C) {
                        C = false
                        val overScroller = a
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        overScroller.e = currentAnimationTimeMillis
                        overScroller.g = -1
                        overScroller.f = currentAnimationTimeMillis
                        overScroller.h = 0.5f
                    }

                    val overScroller2 = a
                    // Scrolling continues while g is not positive or the current time is still
                    // within g + i; past that point E is cleared and the loop ends.
                    if (overScroller2.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= overScroller2.g + overScroller2.i) {
                        // When e() returns false, scrolling stops at once and E is cleared.
                        if (!e()) {
                            E = false
                            return
                        }
                        // D causes one synthetic event with action 3 at the current uptime to be
                        // fed to c and then recycled; clearing D limits this to once per start.
                        if (D) {
                            D = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                            c.onTouchEvent(obtain)
                            obtain.recycle()
                        }
                        // f is 0 only if the start step that stamps it has never run.
                        if (overScroller2.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis()
                        val a2 = overScroller2.a(currentAnimationTimeMillis2)
                        val j = currentAnimationTimeMillis2 - overScroller2.f
                        overScroller2.f = currentAnimationTimeMillis2
                        // The factor 4a - 4a² is 0 at a2 = 0 and a2 = 1 and peaks at 1 when a2 =
                        // 0.5. For example, j = 16 ms, a2 = 0.5 and d = 2 give 16 * 1 * 2 = 32.
                        val i = (j * (a2 * 4.0f + (-4.0f * a2 * a2)) * overScroller2.d).toInt()
                        G.scrollListBy(i)

                        // Posting on c's next animation frame repeats this branch until one of the
                        // stop conditions above holds.
                        c.postOnAnimation(this@TaskRunnable)
                        return
                    }
                    E = false
                }
            }
            11 -> {
                with(target as ImageSlider){
                    // Wraps e back to 0 when it reaches f; with f = 3, the items shown go 0, 1, 2,
                    // 0, 1 and so on.
                    if (e == f) e = 0
                    // The post-increment passes the old e, so e already points at the next item
                    // for the following run.
                    a!!.setCurrentItem(e++, true)
                }
            }
            12 -> {
                with(target as V.c_2){
                    FabricUIManager.k(b as FabricUIManager)
                    val b2 =  b as FabricUIManager
                    val binding = FabricUIManager.b(b2);
                    // Both branches clear i, so collected ids are either reported once through
                    // binding or dropped, never kept for a later run.
                    if (binding == null || FabricUIManager.c(b2)) {
                        FabricUIManager.i(b2).clear()
                    } else {
                        val it: MutableIterator<*> = FabricUIManager.i(b2).iterator()
                        while (it.hasNext()) {
                            binding.reportMount((it.next() as Int))
                        }
                        FabricUIManager.i(b2).clear()
                    }
                }
            }
            13 -> {
                val exception = target as Exception;
                // Rethrows the stored exception, wrapped in a RuntimeException, on whichever
                // thread runs this.
                throw RuntimeException(exception)
            }
            14 -> {
                (target as Y4.c_2).a()
            }
            15 -> {
                with(target as Z2.b_2){
                    // Under lock a, exchanges c and d and returns the new d; for example, c
                    // holding [x, y] with d empty leaves d = [x, y] and c empty.
                    var arrayList = synchronized(a) {
                        val b = d as ArrayList<*>
                        d = c as ArrayList<*>
                        c = b
                        return@synchronized d as ArrayList<*>
                    }
                    val size = arrayList.size
                    var i =  0
                    // Calls o() on each item outside the lock, then clears d; the loop count comes
                    // from the list taken while locked.
                    while (i < size) {
                        ((d as ArrayList<*>)[i] as a3.c_2).o()
                        i++
                    }
                    (d as ArrayList<*>).clear()
                }
            }
            16 -> {
                (target as S_2).a.A()
            }
            17 -> {
                with(target as k1_2){
                    val tracker = c.c as h1_2
                    tracker.V0();
                    tracker.zzj().D.a("Application going to the background")
                    // Logs the backgrounding and sets both K and e to true before any session
                    // handling.
                    tracker.T0().K.a(true)
                    tracker.V0();
                    tracker.e=true
                    val host = tracker.b as i0_2
                    // Runs only when host.g.i1() is false; flag O0 decides whether
                    // sessionHandler.b runs before or after l1_2.a().
                    if (!host.g.i1()) {
                        val flagEnabled = host.g.g1(null, v_2.O0)
                        val sessionHandler = tracker.g
                        if (flagEnabled) {
                            sessionHandler.b(b, false, false)
                            (sessionHandler.c as l1_2).a()
                        } else {
                            (sessionHandler.c as l1_2).a()
                            sessionHandler.b(b, false, false)
                        }
                    }
                    // Records a with the backgrounded message, whether or not the session block
                    // above ran.
                    tracker.zzj().C.b("Application backgrounded at: timestamp_millis",a)
                    val g = host.g
                    // The final post needs flag c1 on both host configurations, and then either
                    // l1() false or a2() of at least 242600.
                    if (g.g1(null, v_2.c1)) {
                        val service = tracker.W0()
                        service.V0();
                        service.Z0();
                        val serviceHost = service.b as i0_2
                        if (serviceHost.g.g1(null, v_2.c1)) {
                            val client = serviceHost.m()
                            client.V0();
                            client.Z0();
                            if (!client.l1() || client.U0().a2() >= 242600) {
                                val activeClient = serviceHost.m()
                                activeClient.V0();
                                activeClient.Z0();
                                val appInfo = activeClient.o1(true)
                                activeClient.e1(a1_2(activeClient, appInfo, 2))
                            }
                        }
                    }
                    return

                }
            }

            18 -> {
                with(target as u1_2){
                    zzl().V0();
                    A=X_2(this)
                    // Store, preferences, uploadComponent, reporter and component are each built
                    // and have a1() called before being stored, so none of those fields holds a
                    // component before a1() has run.
                    val store = Z7.i(this)
                    store.a1()
                    c=store
                    val config = L()
                    Q_2.j(a)
                    config.e=a
                    val preferences = g1_2(this)
                    preferences.a1()
                    r=preferences
                    val uploadComponent = H1_2(this)
                    uploadComponent.a1()
                    f=uploadComponent
                    val reporter = R0(this)
                    reporter.a1()
                    h=reporter
                    val component = o1(this)
                    component.a1()
                    e=component
                    d=S_2(this)
                    if (H != I) zzj().g.c("Not all upload components initialized", H, I)
                    C=true
                    zzl().V0();
                    val loadedStore = c
                    u1_2.l(loadedStore)
                    loadedStore.i2()
                    val cleanupStore = c
                    u1_2.l(cleanupStore)
                    cleanupStore.V0();
                    cleanupStore.Z0();
                    if (cleanupStore.I1()) {
                        val staleThreshold = v_2.h0;
                        // A threshold of 0 skips the delete entirely.
                        if ((staleThreshold.a(null) as Long) != 0L) {
                            val db = cleanupStore.d1();
                            // Deletes rows whose timestamp_millis lies more than the threshold
                            // from now in either direction; with a threshold of 3600000 and now at
                            // 10000000, rows below 6400000 or above 13600000 go.
                            val rowsDeleted  = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", arrayOf<String>(System.currentTimeMillis().toString(), staleThreshold.a(null).toString()))
                            if (rowsDeleted > 0) {
                                cleanupStore.zzj().E.b("Deleted stale trigger uris. rowsDeleted",rowsDeleted)
                            }
                        }
                    }
                    // A stored value of 0 means no time was recorded yet, so the current time is
                    // written once and later runs leave it unchanged.
                    if (r.r.f() == 0L) {
                        val timestamp = r.r;
                        zzb()
                        timestamp.g(System.currentTimeMillis())
                    }
                    A()
                }
            }

            19 -> {
                with(target as i0_2){
                    val settings = B
                    i0_2.b(settings)
                    settings.V0();
                    // Only f2() == 1 starts a new thread running l0_2 with service; any other
                    // value logs and returns.
                    if (settings.f2() == 1L) {
                        val service = F
                        i0_2.c(service)
                        val registration = l0_2(3)
                        registration.b = service
                        Thread(registration).start()
                    }
                    else {
                        val log = r
                        i0_2.d(log)
                        log.y.a("registerTrigger called but app not eligible")
                    }

                }
            }

            20 -> {
                deliverPendingValue()
            }
            21 -> {
                with(target as b0.d_2){
                    p(0)

                }
            }
            22 -> {
                with(target as com.bumptech.glide.l_2){
                    c.b(this)

                }
            }
            23 -> {
                releaseCloseableReference()
            }
            24-> {
                with(target as List<ViewManager<*, *>>){
                    for (viewManager in this) {
                        viewManager.trimMemory()
                    }

                }
            }
            25-> {
                with(target as com.oney.WebRTCModule.b0_2){
                    b()

                }
            }
            26 -> {
                with (target as d8.a_2) {
                    val lock = a
                    synchronized(lock) {
                        // Only when b() is true: logs the forced release naming j, calls d(), and
                        // if b() still holds afterwards, sets c to 1 and calls e().
                        if (b()) {
                            Log.e("WakeLock", j.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **")
                            d()
                            if (b()) {
                                c = 1
                                e()
                            }
                        }
                    }
                }
            }

            27 -> {
                with(target as CheckMapActivity) {

                    val text: String = h[r]
                    if (!E) {
                        // In the typing phase, each run shows one more character of h[r] and posts
                        // again after A ms; "Hi" shows "H", then "Hi".
                        if(y < text.length) {
                            a.c.setText(text.substring(0, y + 1))
                            y++
                            D.postDelayed(this@TaskRunnable, A.toLong())
                        }
                        else {

                            // Both posts use delay C and the flag post is queued first, so E is
                            // set before the repeat begins deleting.
                            D.postDelayed({
                                E = true

                            }, C.toLong())
                            D.postDelayed(this@TaskRunnable, C.toLong())

                        }
                    }
                    else{
                        // The deleting phase removes one character every B ms, so "Hi" becomes "H"
                        // and then an empty text. At 0 it clears E, moves r to the next string
                        // (wrapping at h.size) and posts again at once.
                        if(y > 0) {
                            a.c.setText(text.substring(0, y - 1))
                            y--
                            D.postDelayed(this@TaskRunnable, B.toLong())
                        }
                        else {
                            E = false
                            r++
                            if(r >= h.size){
                                r = 0
                            }
                            D.postDelayed(this@TaskRunnable, 0)
                        }

                    }
                }
            }
            28 -> {
                with(target as SearchActivity2) {

                    // Runs the same cycle as kind 27, applied to the hint of a.d with strings c,
                    // index d, position e, delays f, g and h, and flag y.
                    val text: String = c[d]
                    if (!y) {
                        if(e < text.length) {
                            (a.d as EditText).hint = text.substring(0, e + 1)
                            e++
                            r.postDelayed(this@TaskRunnable, f.toLong())
                        }
                        else {

                            r.postDelayed({
                                y = true

                            }, h.toLong())
                            r.postDelayed(this@TaskRunnable, h.toLong())

                        }
                    }
                    else{
                        if(e > 0) {
                            (a.d as EditText).hint = text.substring(0, e - 1)
                            e--
                            r.postDelayed(this@TaskRunnable, g.toLong())
                        }
                        else {
                            y = false
                            d++
                            if(d >= c.size){
                                d = 0
                            }
                            r.postDelayed(this@TaskRunnable, 0)
                        }

                    }
                }
            }

                    else -> {
                // For each timer manager, acts only on those whose state's b is empty: it sets y
                // to false, then calls a() and b() in that order.
                val timers = target as f4.b_2;
                for (javaTimerManager in (timers.a as CopyOnWriteArraySet<JavaTimerManager>)) {
                    val timerState = f4.b_2.b(javaTimerManager.a);
                    if (timerState.b.size > 0) {
                    } else {
                        javaTimerManager.y.set((false))
                        javaTimerManager.a()
                        javaTimerManager.b()
                    }
                }

            }
                }

    }
    /**
     * Under lock a, exchanges f for A_2.k, then calls j with the old value outside the lock; a
     * second run before f is set again passes A_2.k.
     */
    private fun deliverPendingValue() {

        with (target as A_2<Any?>) {
            val previousState: Any?
            synchronized(a) {
                previousState = f
                f = A_2.k
            }

            j(previousState)
        }
    }

    private fun releaseCloseableReference() {
        val previousState: CloseableReference<*>?
        val previousStatusCode: Int


        with(target as T_2) {
            // Takes g and h and clears g and i under the lock, so after this block the reference
            // is held only by this call.
            synchronized(this) {
                previousState = g
                previousStatusCode = h
                g = null
                i = false
            }

            // Only a reference passing C0 is handed to T_2.m, and m0 in finally releases it even
            // if m throws.
            if (CloseableReference.C0(previousState)) {
                try {
                    T_2.m(this, previousState, previousStatusCode)
                } finally {
                    CloseableReference.m0(previousState)
                }
            }
            val resubmit: Boolean
            // Clears j and evaluates q() in one locked step; when q() is true, a new kind-23
            // runnable is queued on k.d to handle the next value.
            synchronized(this) {
                j = false
                resubmit = q()
            }
            if (resubmit) {
                (k.d as Executor).execute(TaskRunnable(this, 23))
            }
        }

    }
}
