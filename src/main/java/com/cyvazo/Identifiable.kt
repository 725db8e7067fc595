package com.cyvazo

interface Identifiable {

    fun id(): String
}
