/*
 * Rebuilds the panel fragment's tab rows and pager each time the observed material data changes.
 * Every update hides view z and calls p.a(). A non-empty list then resets the panel's four lists.
 * If the first group has a C list, that list plus a prepended text_all entry becomes tab items for
 * layout m. A second group with its own C list fills layout n the same way. The two listener
 * fields carry the last registered listeners from one update to the next, so each update swaps
 * listeners rather than stacking them.
 */
package app.ui.handlers;

import android.view.View;
import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.widget.tab.TabTopLayout;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment;

import java.util.Iterator;
import java.util.List;

import logging.AppLogger;

import tab.TabItem;

public final class MaterialsLoadObserver implements Observer{
    public final AudioMaterialPanelFragment fragment;
    public final int type;
    public final int sortOrder;
    public final int selectedIndex;
    /**
     * Last listener this observer added to layout n, kept so the next update can remove it before
     * adding its replacement; null until a second group with a C list first arrives.
     */
    private SectionTabSelectListener addedSectionListener;
    /**
     * Same role for the listener on layout m; replaced on every update whose first group has a C
     * list.
     */
    private SubTabSelectListener addedSubListener;

    public MaterialsLoadObserver(AudioMaterialPanelFragment fragment, int type, int sortOrder, int selectedIndex){
        this.fragment = fragment;
        this.type = type;
        this.sortOrder = sortOrder;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final void onChanged(Object o) {
        AudioMaterialPanelFragment panel = fragment;

        // Only the List type is checked at runtime, so a non-list value throws ClassCastException
        // here, while wrong element types fail later at get(0).
        List<MaterialsCutContent> list = (List<MaterialsCutContent>)o;

        // These two steps run even for a null or empty list, in which case the tabs are left as
        // they were.
        panel.z.setVisibility(View.GONE);
        panel.p.a();
        if (list != null && list.size() > 0) {
            // Clearing all four lists first keeps entries from a previous load from mixing with
            // the new ones.
            panel.q.clear();
            panel.r.clear();
            panel.s.clear();
            panel.t.clear();
            // Without a C list on the first group nothing is rebuilt, but the four lists stay
            // cleared.
            if (list.get(0).C != null) {
                List<MaterialsCutContent> sections = list.get(0).C;
                MaterialsCutContent allContent = new MaterialsCutContent();
                allContent.t(panel.getString(R.string.text_all));
                allContent.s(list.get(0).p());
                allContent.b = list.get(0).b;
                // The entry goes into the group's own list, so the loaded data itself gains it.
                // With three children this gives four entries, and index 0 is the text_all entry.
                sections.add(0, allContent);
                Iterator<MaterialsCutContent> sectionIterator = sections.iterator();

                while(sectionIterator.hasNext()) {
                    MaterialsCutContent section = sectionIterator.next();
                    AppLogger.info(section.toString());
                    section.b = "sound_section";
                    // Every tab gets the same type, sortOrder and selectedIndex (the last passed
                    // twice), so tabs differ only by their first argument, section.q().
                    TabItem sectionTab = new TabItem(section.q(),type, sortOrder, selectedIndex, selectedIndex);
                    panel.s.add(sectionTab);
                }

                // Added after the loop in the same order as the tab items in s, so tab index i
                // matches entry index i here.
                panel.q.addAll(sections);
                // The second tab row is filled only when a second group with a C list exists;
                // otherwise layout n keeps its previous visibility.
                if (list.size() > 1 && list.get(1).C != null) {
                    List<MaterialsCutContent> subSections = list.get(1).C;
                    MaterialsCutContent allSubContent = new MaterialsCutContent();
                    allSubContent.t(panel.getString(R.string.text_all));
                    allSubContent.s(list.get(1).p());
                    allSubContent.b = list.get(1).b;
                    subSections.add(0, allSubContent);
                    Iterator<MaterialsCutContent> subSectionIterator = subSections.iterator();

                    while(subSectionIterator.hasNext()) {
                        MaterialsCutContent subSection = subSectionIterator.next();
                        subSection.b = "sound_section";
                        TabItem subSectionTab = new TabItem(subSection.q(),type, sortOrder, selectedIndex, selectedIndex);
                        panel.t.add(subSectionTab);
                    }

                    panel.r.addAll(subSections);
                    panel.n.d(panel.t);
                    panel.n.setVisibility(View.VISIBLE);
                    // Selects the first tab, the inserted text_all entry, before the new listener
                    // is attached.
                    panel.n.f((TabItem) panel.t.get(0));
                    TabTopLayout sectionTabLayout = panel.n;
                    SectionTabSelectListener sectionListener = new SectionTabSelectListener(panel);
                    // Removing the previous instance first leaves only one listener from this
                    // observer on the layout after repeated updates.
                    sectionTabLayout.a.remove(addedSectionListener);
                    addedSectionListener = sectionListener;
                    sectionTabLayout.a.add(sectionListener);
                }

                // C is set before the pager adapter is built, and both tab listeners call O on it
                // when a tab is picked.
                panel.C = SoundEffectItemFragment.K(panel.K());
                panel.o.setAdapter(new AudioMaterialPagerAdapter(panel, panel.getChildFragmentManager(), panel.getLifecycle()));
                panel.m.d(panel.s);
                // Selects the first tab of layout m, again the text_all entry.
                panel.m.f((TabItem) panel.s.get(0));
                TabTopLayout subTabLayout = panel.m;
                SubTabSelectListener subListener = new SubTabSelectListener(panel);
                subTabLayout.a.remove(addedSubListener);
                addedSubListener = subListener;
                subTabLayout.a.add(subListener);
            }

        }
    }
}
