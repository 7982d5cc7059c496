/*
 * Gives each owner, a YTSFragment or a Dialog, one instance per BaseViewModel subclass. A static
 * map keyed by owner holds a per-owner map from class to instance. get builds a missing instance
 * with the no-arg constructor, gives it the owner's context and caches it. clear drops an owner's
 * whole map, and all access locks that static map.
 */
package com.lordalia.stvgamesdk.plugin.framework.viewmodel;

import android.app.Dialog;
import android.content.Context;

import com.lordalia.stvgamesdk.plugin.core.BaseViewModel;
import com.lordalia.stvgamesdk.plugin.framework.fragment.YTSFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 按所属者（页面或弹窗）创建并缓存 ViewModel：同一所属者同一类型只创建一次，
 * 页面被移除时缓存清空（下次加入重新创建）。
 */
public class ViewModelProvider {
    /**
     * Weak keys let an owner's entry go once nothing else references the owner.
     */
    private static final Map<Object, Map<Class<?>, BaseViewModel>> STORES = new WeakHashMap<>();
    private final Object owner;
    private final Context context;

    public ViewModelProvider(YTSFragment fragment) {
        this.owner = fragment;
        this.context = fragment.getContext();
    }

    public ViewModelProvider(Dialog dialog) {
        this.owner = dialog;
        this.context = dialog.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseViewModel> T get(Class<T> modelClass) {
        synchronized (STORES) {
            Map<Class<?>, BaseViewModel> store = STORES.get(owner);
            if (store == null) {
                store = new HashMap<>();
                STORES.put(owner, store);
            }
            BaseViewModel viewModel = store.get(modelClass);
            if (viewModel == null) {
                try {
                    // Needs an accessible no-arg constructor; any reflection failure is rethrown
                    // as a RuntimeException naming the class.
                    viewModel = modelClass.newInstance();
                } catch (Exception e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
                // The model enters the store only after setContext returns, so a cached model
                // always has had its context set.
                viewModel.setContext(context);
                store.put(modelClass, viewModel);
            }
            return (T) viewModel;
        }
    }

    /**
     * 所属者销毁时清掉它的 ViewModel
     */
    public static void clear(Object owner) {
        synchronized (STORES) {
            // The next get for this owner starts a new map, so it receives fresh instances.
            STORES.remove(owner);
        }
    }
}
