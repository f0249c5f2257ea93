/*
 * Rebuilds the sound-effect panel's tabs and pages whenever a new list of MaterialsCutContent is
 * observed. Each item gets one TabItem, built from its q() value and the style numbers given at
 * construction. The whole list backs a new SoundEffectPagerAdapter, and the tab bar l is then
 * given the tabs and its first tab is selected.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment;

import logging.AppLogger;

import tabs.TabItem;

import java.util.List;

public final class SoundEffectListObserver implements Observer {
    public final SoundEffectPanelFragment fragment;
    public final int sourceType;
    public final int colorIndex;
    public final int defaultValue;

    public SoundEffectListObserver(final SoundEffectPanelFragment fragment, int sourceType, int colorIndex, int defaultValue) {
        this.fragment = fragment;
        this.sourceType = sourceType;
        this.colorIndex = colorIndex;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onChanged(final Object obj) {
        SoundEffectPanelFragment fragment = this.fragment;
        List materialsCutContents = (List) obj;
        // w is hidden and n.a() is called on every emission, including a null or empty list, and
        // such a list leaves the old tabs and pages in place.
        fragment.w.setVisibility(View.GONE);
        fragment.n.a();
        if (materialsCutContents != null && materialsCutContents.size() > 0) {
            // Both lists are cleared first, so each emission replaces the tabs and contents
            // instead of appending to them.
            fragment.o.clear();
            fragment.p.clear();
            fragment.o.addAll(materialsCutContents);
            for (MaterialsCutContent content : (List<MaterialsCutContent>) materialsCutContents) {
                AppLogger.log(content.toString());
                // defaultValue fills two constructor slots of each TabItem.
                TabItem tab = new TabItem<>(content.q(), sourceType, colorIndex, defaultValue, defaultValue);
                fragment.p.add(tab);
            }
            fragment.m.setAdapter(new SoundEffectPagerAdapter(fragment.getChildFragmentManager(), fragment.getLifecycle(), materialsCutContents));
            fragment.l.d(fragment.p);
            // get(0) cannot fail here, because p was cleared and then given one tab per item of a
            // list already checked to be non-empty.
            fragment.l.f((TabItem) fragment.p.get(0));
        }
    }
}
