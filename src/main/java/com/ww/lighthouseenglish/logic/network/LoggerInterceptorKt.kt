package com.ww.lighthouseenglish.logic.network

/**
 * Logger tags: form POST requests use the first, and everything else uses the second.
 */
const val logger_tag_post = "LTE-POST"
const val logger_tag_get = "LTE-GET"
