package com.dravevel.commonnanning.ui.main

/** 全景游览 */
typealias PanoramaListActivity = com.dravevel.commonnanning.ui.scenic.PanoramicListActivity
