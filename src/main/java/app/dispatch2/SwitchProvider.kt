/*
 * Serves as one parameterless provider for many values: the constructor fixes an integer kind and
 * each invoke runs that kind's branch. Most branches return the result of a static factory call.
 * Four branches read a field, discard it and return null, and kind 14 always throws. Kind 16 keeps
 * one FirebaseAnalytics instance in a shared field, and every kind above 28 or below 0 falls to
 * the last branch.
 */
package app.dispatch2

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.inmobi.media.F5
import java.util.LinkedHashMap
import yads.nq0
import yads.o74
import yads.qz4
import yads.rd0
import yads.s45
import yads.sc
import yads.sc3
import yads.sz4
import yads.uw5
import yads.wd0
import yads.wq0

/**
 * Bundles several parameterless providers into one class; [kind] selects which one runs.
 */
class SwitchProvider(@JvmField val kind: Int) : () -> Any? {
    /**
     * Apart from kind 16, this method keeps no result between calls, so each call repeats its
     * factory call.
     */
    override fun invoke(): Any? = when (kind) {

            0 -> {
                nq0.j()
            }

            1 -> {
                o74.c()
            }

            2 -> {
                qz4.a()
            }

            3 -> {
                rd0.a()
            }

            4 -> {
                s45.a()
            }

            5 -> {
                sc.a()
            }

            6 -> {
                sc3.a(
                    null as X9.A_2?,
                )
            }

            7 -> {
                sz4.a()
            }

            8 -> {
                uw5.j()
            }

            9 -> {
                wd0.a()
            }

            10 -> {
                wd0.b()
            }

            11 -> {
                wq0.d()
            }

            12 -> {
                wq0.a()
            }

            13 -> {
                O.s_2.d("Unexpected call to default provider")
            }

            14 -> {
                // This kind always throws, so it never yields a value.
                throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            }

            15 -> {
                // The read value is discarded and the provider yields null; kinds 19, 20 and 21
                // follow the same pattern.
                T1.a_2.a
                null
            }

            16 -> {
                // Lazily creates the shared FirebaseAnalytics instance with double-checked locking.
                if (E6.a_2.a == null) {
                    // The first null check avoids locking once the instance exists. The second
                    // check, inside the lock, stops two threads that both saw null from each
                    // creating an instance.
                    synchronized(E6.a_2.b) {
                        if (E6.a_2.a == null) {
                            val app = FirebaseApp.getInstance()
                            E6.a_2.a = FirebaseAnalytics.getInstance(app.applicationContext)
                        }
                    }
                }
                E6.a_2.a!!
            }

            17 -> {
                // Looks up the default FirebaseApp on each call and returns c() of the component
                // it provides for Z6.j.
                val app = FirebaseApp.getInstance()
                (app.get(Z6.j::class.java) as Z6.j).c()
            }

            18 -> {
                // Each call wraps a new empty LinkedHashMap, so no two results share a map.
                X.d_2(LinkedHashMap())
            }

            19 -> {
                X.h_2.a
                null
            }

            20 -> {
                Z.c_2.a
                null
            }

            21 -> {
                Z.e_2.a
                null
            }

            22 -> {
                com.inmobi.media.E3_2.b()
            }

            23 -> {
                com.inmobi.media.F0_2.a()
            }

            24 -> {
                com.inmobi.media.F0_2.b()
            }

            25 -> {
                F5.D()
            }

            26 -> {
                F5.d()
            }

            27 -> {
                F5.b()
            }

            28 -> {
                F5.C()
            }

            else -> F5.c()
        }
    }
