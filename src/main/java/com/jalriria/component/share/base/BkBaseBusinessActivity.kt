package com.jalriria.component.share.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.jalriria.component.share.test.BkShareHelper
import com.jalriria.component.share.utils.BkOsBindingUtil

/**
 * Base of the share pages. The binding is made from the first type argument of the subclass,
 * set as the content view, and then initView runs.
 */
abstract class BkBaseBusinessActivity<Binding : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the binding cannot be built; the views exist before initView.
        binding = BkOsBindingUtil.createBinding<Binding>(this)!!
        binding.lifecycleOwner = this
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onPause() {
        super.onPause()
        BkShareHelper.statisticPause(this)
    }

    override fun onResume() {
        super.onResume()
        BkShareHelper.statisticResume(this)
    }

    abstract fun initView()
}
