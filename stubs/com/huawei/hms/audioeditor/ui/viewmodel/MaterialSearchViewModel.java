// Stands in for the Huawei Audio Editor UI's material search view model under its readable name:
// the same model as p_2 (the panel's sound material search).
package com.huawei.hms.audioeditor.ui.viewmodel;

public class MaterialSearchViewModel extends p_2 {
}
