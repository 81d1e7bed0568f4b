package k

// androidx.appcompat.app.AppCompatActivity under its R8 name.
typealias i_2 = androidx.appcompat.app.AppCompatActivity
