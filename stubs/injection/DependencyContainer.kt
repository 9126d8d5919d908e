// Stand-in for Firebase components' ComponentContainer under its renamed name.
package injection

interface DependencyContainer
