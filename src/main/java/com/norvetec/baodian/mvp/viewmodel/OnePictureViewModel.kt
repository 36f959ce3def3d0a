package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.ViewModel

/**
 * ViewModel of the single picture screen (OnePictureActivity); the screen keeps its picture and
 * title in its own views, so it holds no state.
 */
class OnePictureViewModel : ViewModel()
