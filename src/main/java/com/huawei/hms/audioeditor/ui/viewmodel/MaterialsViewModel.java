/*
 * Loads a sound-effect material category and publishes it to observers as a MaterialsCutContent
 * list, with loading and error state beside it. fetchMaterials turns loading on, wraps the given
 * ID in a category request, stores the request as SoundEffectService.currentRequest and subscribes
 * a callback to its result. The callback sends fresh and cached results through postContents,
 * which converts each item and its direct children, and it turns failures into a localized
 * message.
 */
package com.huawei.hms.audioeditor.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.materialcategory.CutColumnListRequest;
import app.materialcategory.MaterialCategoryRequest;

import request.ContentRequest;

import response.SoundEffectError;

import com.google.android.gms.internal.cast.p2_2;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.audioeditor.ui.R;


import content.ContentItem;

import soundeffect.SoundEffectCallback;
import soundeffect.SoundEffectService;
import soundeffect.SoundEffectTask;

import java.util.ArrayList;
import java.util.List;

public class MaterialsViewModel extends AndroidViewModel {

    /**
     * 选中的内容
     */
    public final MutableLiveData<MaterialsCutContent> selectedContent = new MutableLiveData<>();

    /**
     * 内容列表
     */
    public final MutableLiveData<List<MaterialsCutContent>> contentList = new MutableLiveData<>();

    /**
     * 错误信息
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * 加载状态
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();


    /**
     * Callers assign this; fetchMaterials passes it to ViewModelProvider as the store owner, so it
     * must be set before that call.
     */
    public FragmentActivity activity;

    public MaterialsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载、刷新列表中的数据
     *
     * @param item sound effect category id
     */
    public final void fetchMaterials(String item) {
        MaterialSearchViewModel searchViewModel = new ViewModelProvider(activity,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(MaterialSearchViewModel.class);
        // notify loading
        loading.postValue(true);
        ContentRequest searchRequest = new ContentRequest();
        searchRequest.keyword = item;
        SoundEffectCallback callback = new SoundEffectCallback() {

            @Override
            public void onResult(Object response) {
                loading.postValue(false);
                // The raw response is cast to SoundEffectError, so a response of any other type
                // would throw a ClassCastException here.
                postContents(MaterialsViewModel.this, (SoundEffectError) response);
            }

            @Override
            public void onError(Exception exception) {
                loading.postValue(false);
                if (exception instanceof MaterialsException) {
                    MaterialsException internalException = (MaterialsException) exception;
                    // Codes 4 and -4 map to result_illegal; any other MaterialsException code,
                    // such as 5, and any other exception type map to text_to_audio_error_8.
                    if (internalException.getErrorCode() == 4 || internalException.getErrorCode() == -4) {
                        errorMessage.postValue(getApplication().getString(R.string.result_illegal));
                    } else {
                        errorMessage.postValue(getApplication().getString(R.string.text_to_audio_error_8));
                    }
                } else {
                    errorMessage.postValue(getApplication().getString(R.string.text_to_audio_error_8));
                }
            }

            // Cached content is posted without clearing loading, so the indicator stays on until
            // onResult or onError runs.
            @Override
            public void onCacheResult(SoundEffectError content) {
                postContents(MaterialsViewModel.this, content);
            }
        };
        CutColumnListRequest request = SoundEffectService.currentRequest;
        MaterialCategoryRequest categoryRequest = new MaterialCategoryRequest();
        categoryRequest.materialMenuId = searchRequest.keyword;
        // The new request wraps a SoundEffectTask that carries the callback and the category
        // request, and it replaces the static currentRequest, so the previous request is no longer
        // referenced there.
        request = new CutColumnListRequest(new SoundEffectTask(new int[]{0, 0}, callback,
                categoryRequest, p2_2.A("[InnerEvent]"), new boolean[]{false}));
        SoundEffectService.currentRequest = request;
        // subscribe receives the result of sendRequest together with the same callback.
        SoundEffectService.subscribe(request.sendRequest(categoryRequest), callback);
    }


    /**
     * 设置内容列表
     */
    public static void postContents(MaterialsViewModel mv, SoundEffectError data) {
        // Null or empty items post nothing, so contentList keeps its earlier value.
        if (data.items != null && data.items.size() > 0) {
            List<MaterialsCutContent> datas = new ArrayList<>();
            for (ContentItem item : data.items) {
                MaterialsCutContent abilityContent = new MaterialsCutContent();
                abilityContent.s(item.id);
                abilityContent.t(item.name);
                // Only one level of children is converted; each child gets its id and name through
                // s and t, and deeper children are not copied.
                if (item.children != null) {
                    ArrayList<MaterialsCutContent> children = new ArrayList<>();
                    for (ContentItem ci : item.children) {
                        MaterialsCutContent child = new MaterialsCutContent();
                        child.s(ci.id);
                        child.t(ci.name);
                        children.add(child);
                    }
                    abilityContent.C = children;

                }
                datas.add(abilityContent);
                // Posted inside the loop with the same growing list, so observers may get it after
                // the first item and again later; postValue keeps only the latest pending value.
                mv.contentList.postValue(datas);
                if (item.id.equals("110000000000000013")) {
                }
            }
        }
    }

}
