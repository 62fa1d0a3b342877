package com.ixvirel.adanielectricity.garrolioRestApi.Response

/** A row of the category or zone sheet. */
class CategoryItem(val name: String, var selected: Boolean = false)
