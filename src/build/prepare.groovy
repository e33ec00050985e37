// Runs in the initialize phase (gmavenplus): lays out what the compilers and tests read.
// 1. The Kotlin Android Extensions and Parcelize compiler plugins are built for the embeddable
//    compiler; relocating com.intellij makes them load in the plain one kotlin-maven-plugin runs.
// 2. src/main/java less the patterns in build-excludes.txt, and the library stand-ins in stubs/, are
//    copied to target/src, the source root; the backend stand-in in stubs/backend is test source.
// 3. Each AAR is unzipped and its artifact points at its classes (with libs/*.jar), so kotlinc,
//    javac and Surefire see them; its res and R package go to aapt.
// 4. aapt writes R for every package the code imports and the resource table Robolectric reads.
def base = project.basedir
def target = new File(project.build.directory)
target.mkdirs()

def plugins = new File(project.properties['kotlin.plugins'])
def rules = new File(plugins, 'rules.txt')
rules.text = 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1\n'
['kotlin-android-extensions', 'kotlin-parcelize-compiler'].each { name ->
    def original = new File(plugins, "original/${name}.jar")
    def relocated = new File(plugins, "${name}.jar")
    if (!relocated.exists() || relocated.lastModified() < original.lastModified()) {
        new org.pantsbuild.jarjar.Main().process(rules, original, relocated)
    }
}

def excludes = new File(base, 'build-excludes.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
def sources = new File(target, 'src')
ant.delete(dir: sources, quiet: true)
ant.copy(todir: sources, preservelastmodified: true) {
    fileset(dir: new File(base, 'src/main/java')) { excludes.each { exclude(name: it) } }
    fileset(dir: new File(base, 'stubs'), excludes: 'backend/**')
}
project.addTestCompileSourceRoot(new File(base, 'stubs/backend').path)

def resDirs = []
def packages = ['auth', 'core', 'data', 'helper', 'membercard', 'news', 'payment', 'promotion', 'uicomponent', 'user']
        .collect { "com.belnolia.rontikeky.${it}" }
project.artifacts.findAll { it.type == 'aar' }.each { aar ->
    def dir = new File(target, "aar/${aar.groupId}-${aar.artifactId}-${aar.version}")
    if (!dir.exists()) ant.unzip(src: aar.file, dest: dir)
    def libs = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
    def classes = new File(dir, 'classes.jar')
    if (libs) {
        def merged = new File(dir, 'merged.jar')
        if (!merged.exists()) ant.jar(destfile: merged) {
            zipfileset(src: classes)
            libs.each { zipfileset(src: it, excludes: 'META-INF/**') }
        }
        classes = merged
    }
    aar.file = classes
    // Maven puts an artifact on the class paths only when its type's handler says so.
    aar.artifactHandler.addedToClasspath = true
    if (aar.scope in ['compile', 'runtime', 'provided']) {
        if (new File(dir, 'res').isDirectory()) resDirs << new File(dir, 'res').path
        packages << new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    }
}

def rOut = new File(target, 'generated-sources/r')
rOut.mkdirs()
project.addCompileSourceRoot(rOut.path)
def aapt = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '21',
            '-M', "${base}/src/main/AndroidManifest.xml", '-S', "${base}/src/main/res"]
resDirs.each { aapt += ['-S', it] }
if (new File(base, 'src/main/assets').isDirectory()) aapt += ['-A', "${base}/src/main/assets"]
aapt += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', rOut.path,
         '--extra-packages', packages.unique().join(':'), '-F', "${target}/resources.ap_"]
def process = aapt.execute()
process.waitForProcessOutput(System.out, System.err)
if (process.exitValue() != 0) throw new IllegalStateException('aapt failed')

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
new File(target, 'tmp').mkdirs()
config.text = """android_merged_manifest=${base}/src/main/AndroidManifest.xml
android_resource_apk=${target}/resources.ap_
android_custom_package=com.belnolia.rontikeky.myacademic
"""
