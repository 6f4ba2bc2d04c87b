/*
 * Lets any fragment page be shown full screen by its class name. The intent's two extras name the
 * fragment and carry its arguments, and the fragment is added once in onCreate.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts one fragment page: the fragment class named in the intent, with the intent's arguments
 * bundle as its arguments, in the activity's content frame. Started by IntentStarter.startFragment.
 */
class FragmentContainerActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_FRAGMENT_NAME = "base_fragment_name"
        const val EXTRA_FRAGMENT_ARGUMENTS = "base_fragment_arguments"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(EXTRA_FRAGMENT_NAME)
        // With no fragment name there is nothing to show, so the activity closes.
        if (name == null) {
            finish()
            return
        }
        // The fragment factory throws if the name is not an instantiable Fragment class.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        // Falls back to an empty Bundle, so the fragment's arguments are never null.
        fragment.arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS) ?: Bundle()
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, name)
            .commit()
    }
}
