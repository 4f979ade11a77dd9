package com.ww.lighthouseenglish.ui.customview

// 音效类型
const val SOUND_EFFECT_ANSWER_SUCCESS = 1
/**
 * Codes for playSoundEffect; any other value plays the default clip.
 */
const val SOUND_EFFECT_ANSWER_FAILED = 2
const val SOUND_EFFECT_ADD_POINT = 3
const val SOUND_EFFECT_ANSWER_COMPLETE = 4
