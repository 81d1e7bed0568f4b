package compat

// androidx.appcompat.app.AppCompatActivity (appcompat).
typealias AppCompatActivityHost = androidx.appcompat.app.AppCompatActivity
